package si.ralsaren.farming.agriculture.model;

import android.content.Context;

import java.io.Serializable;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.model.IDelimiterInterface;

/**
 * Cycle is added/used  for field.
 */
public class CycleCA implements Serializable, Cloneable, IDelimiterInterface {

    private static final long serialVersionUID = -3002219051203451115L;

    //Primary Key
    private String acCA;
    private String acField;

    private Double anArea;
    private Integer anQId;
    private String acCAName;

    private String acCultivate;
    private String acIsSelected;
    private String acOrientation;
    private Integer acInclination;
    private Double anDistBlock;
    private Double anDistLine;
    private Double anDistBtwLine;
    private Double anInoculatedPlace;
    private Double anRepVolume;
    private Integer anPlantCount;
    private Integer anPlantCountMax;
    private Integer anPlantValue;
    private Integer anYearFirstHarvest;
    private String acSurface;
    private String acPlanting;
    private Integer anYearPlanted;


    /**
     * Defaults to 0 until set, so an unset distance sorts as the closest.
     */
    private double distanceToCA; //attribute used for field selection (closest one )
    private boolean selected;

    private FieldDetails fieldDetails;
    /**
     * Null is sent as 0 by toStringWithDelimiter.
     */
    private Integer CAShare;//used when sending cycle

    /**
     * Constructor
     */
    public CycleCA() {
    }

    /**
     * Constructor
     *
     * @param acCA     Crop division id
     * @param acCAName Crop division name
     */
    public CycleCA(String acCA, String acCAName) {
        this.acCA = acCA;
        this.acCAName = acCAName;
    }

    /**
     * Constructor
     *
     * @param acCA        Crop division id
     * @param acField     Field id
     * @param anArea      Crop division/field area
     * @param anQId       Question Id
     * @param acCAName    Crop division name
     * @param fieldDetail Official field details
     */
    public CycleCA(String acCA, String acField, Double anArea, Integer anQId, String acCAName, FieldDetails fieldDetail) {
        this.acCA = acCA;
        this.acField = acField;
        this.anArea = anArea;
        this.anQId = anQId;
        this.acCAName = acCAName;
        this.fieldDetails = fieldDetail;
    }

    /**
     * @param acCA     Crop division Id
     * @param acCAName Crop division name
     * @param share    Crop division share
     */
    public CycleCA(String acCA, String acCAName, Integer share) {
        this.acCA = acCA;
        this.acCAName = acCAName;
        this.CAShare = share;
    }

    /**
     * Serial Version UID
     *
     * @return the serialVersionUID
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Crop division Id
     *
     * @return the acCA
     */
    public String getAcCA() {
        return acCA;
    }

    /**
     * Crop division name
     *
     * @return the acCAName
     */
    public String getAcCAName() {
        return acCAName;
    }

    public String getAcCultivate() {
        return acCultivate;
    }

    /**
     * Field Id
     *
     * @return Cycle field Id
     */
    public String getAcField() {
        return acField;
    }

    public Integer getAcInclination() {
        return acInclination;
    }

    public String getAcIsSelected() {
        return acIsSelected;
    }

    /**
     * Cultivation orientation value
     *
     * @return Cultivation orientation value
     */
    public String getAcOrientation() {
        return acOrientation;
    }

    /**
     * Planting type
     *
     * @return Value
     */
    public String getAcPlanting() {
        return acPlanting;
    }

    /**
     * Surface type
     *
     * @return surface value
     */
    public String getAcSurface() {
        return acSurface;
    }

    /**
     * Returns area
     *
     * @return Area
     */
    public Double getAnArea() {
        return anArea;
    }

    public Double getAnDistBlock() {
        return anDistBlock;
    }

    public Double getAnDistBtwLine() {
        return anDistBtwLine;
    }

    public Double getAnDistLine() {
        return anDistLine;
    }

    public Double getAnInoculatedPlace() {
        return anInoculatedPlace;
    }

    public Integer getAnPlantCount() {
        return anPlantCount;
    }

    public Integer getAnPlantCountMax() {
        return anPlantCountMax;
    }

    /**
     * Plant value
     *
     * @return Plant Value
     */
    public Integer getAnPlantValue() {
        return anPlantValue;
    }

    /**
     * Question Id
     *
     * @return QId
     */
    public Integer getAnQId() {
        return anQId;
    }

    /**
     * Repetition Volume
     *
     * @return the anRepVolume
     */
    public Double getAnRepVolume() {
        return anRepVolume;
    }

    /**
     * Year by which the first harvest is expected
     *
     * @return Year
     */
    public Integer getAnYearFirstHarvest() {
        return anYearFirstHarvest;
    }

    /**
     * Year of plantation
     *
     * @return Year
     */
    public Integer getAnYearPlanted() {
        return anYearPlanted;
    }

    /**
     * Crop division share
     *
     * @return Crop division share
     */
    public Integer getCAShare() {
        return CAShare;
    }

    public double getDistanceToCA() {
        return distanceToCA;
    }

    /**
     * Official field details
     *
     * @return Field details
     */
    public FieldDetails getFieldDetails() {
        return fieldDetails;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the crop division Id
     *
     * @param acCA Crop division Id
     */
    public void setAcCA(String acCA) {
        this.acCA = acCA;
    }

    public void setAcCAName(String acCAName) {
        this.acCAName = acCAName;
    }

    public void setAcCultivate(String acCultivate) {
        this.acCultivate = acCultivate;
    }

    public void setAcField(String acField) {
        this.acField = acField;
    }

    public void setAcInclination(Integer acInclination) {
        this.acInclination = acInclination;
    }

    public void setAcIsSelected(String acIsSelected) {
        this.acIsSelected = acIsSelected;
    }

    public void setAcOrientation(String acOrientation) {
        this.acOrientation = acOrientation;
    }

    /**
     * Sets the planting type
     *
     * @param acPlanting Planting type
     */
    public void setAcPlanting(String acPlanting) {
        this.acPlanting = acPlanting;
    }

    /**
     * Sets the surface type
     *
     * @param acSurface Surface type
     */
    public void setAcSurface(String acSurface) {
        this.acSurface = acSurface;
    }

    /**
     * Sets area
     *
     * @param anArea Area
     */
    public void setAnArea(Double anArea) {
        this.anArea = anArea;
    }

    public void setAnDistBlock(Double anDistBlock) {
        this.anDistBlock = anDistBlock;
    }

    public void setAnDistBtwLine(Double anDistBtwLine) {
        this.anDistBtwLine = anDistBtwLine;
    }

    public void setAnDistLine(Double anDistLine) {
        this.anDistLine = anDistLine;
    }

    public void setAnInoculatedPlace(Double anInoculatedPlace) {
        this.anInoculatedPlace = anInoculatedPlace;
    }

    public void setAnPlantCount(Integer anPlantCount) {
        this.anPlantCount = anPlantCount;
    }

    public void setAnPlantCountMax(Integer anPlantCountMax) {
        this.anPlantCountMax = anPlantCountMax;
    }

    public void setAnPlantValue(Integer anPlantValue) {
        this.anPlantValue = anPlantValue;
    }

    public void setAnQId(Integer anQId) {
        this.anQId = anQId;
    }

    /**
     * @param anRepVolume the anRepVolume to set
     */
    public void setAnRepVolume(Double anRepVolume) {
        this.anRepVolume = anRepVolume;
    }

    /**
     * @param anYearFirstHarvest the anYearFirstHarvest to set
     */
    public void setAnYearFirstHarvest(Integer anYearFirstHarvest) {
        this.anYearFirstHarvest = anYearFirstHarvest;
    }

    /**
     * @param anYearPlanted the anYearPlanted to set
     */
    public void setAnYearPlanted(Integer anYearPlanted) {
        this.anYearPlanted = anYearPlanted;
    }

    /**
     * @param cAShare the CAShare to set
     */
    public void setCAShare(Integer cAShare) {
        CAShare = cAShare;
    }

    public void setDistanceToCA(double distanceToCA) {
        this.distanceToCA = distanceToCA;
    }

    /**
     * @param fieldDetails the fieldDetails to set
     */
    public void setFieldDetails(FieldDetails fieldDetails) {
        this.fieldDetails = fieldDetails;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Needs a non-null Context. Null fields print as the text "null", for example an unset area
     * gives "Area: null".
     */
    public String toString(Context c) {

        String fullString = "<b>" + c.getString(R.string.txt_ca) + ": " + this.acCA + "</b><br>";

        fullString += c.getString(R.string.txt_field) + ": " + this.acField + "<br>";

        fullString += c.getString(R.string.txt_area) + ": " + this.anArea + " "
                + c.getString(R.string.metric_unit_for_field) + "</b><br>";

        fullString += c.getString(R.string.txt_ca_name) + ": " + this.acCAName + "</b>";

        return fullString;
    }

    /**
     * Serialises as ID, CR, share, CR, with a null share written as 0. For example ID "A1" with
     * share 25 gives "A1\r25\r". The receiver depends on this order and on the trailing separator.
     */
    @Override
    public String toStringWithDelimiter() {
        return this.acCA
                + "\r"
                + ((this.CAShare == null) ? 0 : String.valueOf(this.CAShare))
                + "\r";
    }

    /**
     * Writes only the field ID and a CR, without the share, for example "F7\r".
     */
    public String toStringWithoutPercent() {

        return this.acField + "\r";

    }
}
