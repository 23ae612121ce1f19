/*
 * A plain mutable bean that holds one wine analysis: text descriptors, a date string, worker and
 * item counts with their list strings, and a set of measured values. Each field has a getter and
 * setter that only read or store it, with anNo as the one exception. Measurements are boxed
 * Double, so a value that was never set reads as null rather than 0.0. The two counts are
 * primitive int and read 0 when unset. No method checks, converts or links one field to another,
 * so callers must keep related fields consistent themselves.
 */
package si.ralsaren.farming.winery.model;

public class WineAnalysisJson {
	/**
	 * Stored boxed but exposed through int getter and setter. The getter reads 0 until setAnNo
	 * has run.
	 */
	private Integer anNo;
	private String acAnalysis;
	private String acWineQuality;
	private String acAnalysisKind;
	private String acAnalysisType;
	/**
	 * Boxed like the other measurements, so it stays null until setAnAnalysisScore runs, and
	 * callers must check for null before unboxing it into a double.
	 */
	private Double anAnalysisScore;
	/**
	 * Kept as raw text; nothing here parses or checks its format, so whatever string the setter
	 * receives is returned unchanged.
	 */
	private String adDate;
	/**
	 * Primitive count that reads 0 until set. It is stored apart from acWorkersList, and no code
	 * derives one from the other or keeps the two equal.
	 */
	private int anWorkersCount;
	private String acWorkersList;
	/**
	 * Like anWorkersCount, this count is independent of acItemsList and reads 0 when never set.
	 */
	private int anItemsCount;
	private String acItemsList;
	/**
	 * This field and the Double fields below it are nullable measurements. A null means no value
	 * was supplied, which differs from a measured 0.0.
	 */
	private Double anDensity;
	private Double anExtractWithoutSugar;
	private Double anTotalAlcohol;
	private Double anTotalAcidity;
	private Double anVapourAcidity;
	private Double anPhLevel;
	private Double anTotalSulphAcid;
	private Double anTotalExtract;
	private Double anFreeSulphAcid;
	private Double anFixedAcidity;
	private Double anAsh;
	private Double anTotalAlcoholPrc;
	private Double anActualAlcohol;
	private Double anActualAlcoholPrc;
	private Double anReducSugar;
	private String acForeignColor;
	private String acMaldivin;
	private String acNote;

	public String getAcAnalysis() {
		return acAnalysis;
	}

	public String getAcAnalysisKind() {
		return acAnalysisKind;
	}

	public String getAcAnalysisType() {
		return acAnalysisType;
	}

	public String getAcForeignColor() {
		return acForeignColor;
	}

	public String getAcItemsList() {
		return acItemsList;
	}

	public String getAcMaldivin() {
		return acMaldivin;
	}

	public String getAcNote() {
		return acNote;
	}

	public String getAcWineQuality() {
		return acWineQuality;
	}

	public String getAcWorkersList() {
		return acWorkersList;
	}

	public String getAdDate() {
		return adDate;
	}

	/**
	 * Returns the boxed value as stored, so it can be null; assigning it to a double without a
	 * check throws NullPointerException.
	 */
	public Double getAnActualAlcohol() {
		return anActualAlcohol;
	}

	public Double getAnActualAlcoholPrc() {
		return anActualAlcoholPrc;
	}

	public Double getAnAnalysisScore() {
		return anAnalysisScore;
	}

	public Double getAnAsh() {
		return anAsh;
	}

	public Double getAnDensity() {
		return anDensity;
	}

	public Double getAnExtractWithoutSugar() {
		return anExtractWithoutSugar;
	}

	public Double getAnFixedAcidity() {
		return anFixedAcidity;
	}

	public Double getAnFreeSulphAcid() {
		return anFreeSulphAcid;
	}

	/**
	 * Reads 0 both when the count was never set and when it was set to 0; the two cases can't be
	 * told apart.
	 */
	public int getAnItemsCount() {
		return anItemsCount;
	}

	/**
	 * Unboxes the Integer field on every call, or gives 0 when it was never set.
	 */
	public int getAnNo() {
		return anNo == null ? 0 : anNo;
	}

	public Double getAnPhLevel() {
		return anPhLevel;
	}

	public Double getAnReducSugar() {
		return anReducSugar;
	}

	public Double getAnTotalAcidity() {
		return anTotalAcidity;
	}

	public Double getAnTotalAlcohol() {
		return anTotalAlcohol;
	}

	public Double getAnTotalAlcoholPrc() {
		return anTotalAlcoholPrc;
	}

	public Double getAnTotalExtract() {
		return anTotalExtract;
	}

	public Double getAnTotalSulphAcid() {
		return anTotalSulphAcid;
	}

	public Double getAnVapourAcidity() {
		return anVapourAcidity;
	}

	public int getAnWorkersCount() {
		return anWorkersCount;
	}

	public void setAcAnalysis(String acAnalysis) {
		this.acAnalysis = acAnalysis;
	}

	public void setAcAnalysisKind(String acAnalysisKind) {
		this.acAnalysisKind = acAnalysisKind;
	}

	public void setAcAnalysisType(String acAnalysisType) {
		this.acAnalysisType = acAnalysisType;
	}

	public void setAcForeignColor(String acForeignColor) {
		this.acForeignColor = acForeignColor;
	}

	public void setAcItemsList(String acItemsList) {
		this.acItemsList = acItemsList;
	}

	public void setAcMaldivin(String acMaldivin) {
		this.acMaldivin = acMaldivin;
	}

	public void setAcNote(String acNote) {
		this.acNote = acNote;
	}

	public void setAcWineQuality(String acWineQuality) {
		this.acWineQuality = acWineQuality;
	}

	public void setAcWorkersList(String acWorkersList) {
		this.acWorkersList = acWorkersList;
	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}

	public void setAnActualAlcohol(Double anActualAlcohol) {
		this.anActualAlcohol = anActualAlcohol;
	}

	public void setAnActualAlcoholPrc(Double anActualAlcoholPrc) {
		this.anActualAlcoholPrc = anActualAlcoholPrc;
	}

	public void setAnAnalysisScore(Double anAnalysisScore) {
		this.anAnalysisScore = anAnalysisScore;
	}

	public void setAnAsh(Double anAsh) {
		this.anAsh = anAsh;
	}

	public void setAnDensity(Double anDensity) {
		this.anDensity = anDensity;
	}

	public void setAnExtractWithoutSugar(Double anExtractWithoutSugar) {
		this.anExtractWithoutSugar = anExtractWithoutSugar;
	}

	public void setAnFixedAcidity(Double anFixedAcidity) {
		this.anFixedAcidity = anFixedAcidity;
	}

	public void setAnFreeSulphAcid(Double anFreeSulphAcid) {
		this.anFreeSulphAcid = anFreeSulphAcid;
	}

	public void setAnItemsCount(int anItemsCount) {
		this.anItemsCount = anItemsCount;
	}

	/**
	 * Takes a primitive int and boxes it, so after any call the field is non-null and getAnNo can
	 * no longer fall back to 0 on its own.
	 */
	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}

	public void setAnPhLevel(Double anPhLevel) {
		this.anPhLevel = anPhLevel;
	}

	public void setAnReducSugar(Double anReducSugar) {
		this.anReducSugar = anReducSugar;
	}

	public void setAnTotalAcidity(Double anTotalAcidity) {
		this.anTotalAcidity = anTotalAcidity;
	}

	public void setAnTotalAlcohol(Double anTotalAlcohol) {
		this.anTotalAlcohol = anTotalAlcohol;
	}

	public void setAnTotalAlcoholPrc(Double anTotalAlcoholPrc) {
		this.anTotalAlcoholPrc = anTotalAlcoholPrc;
	}

	public void setAnTotalExtract(Double anTotalExtract) {
		this.anTotalExtract = anTotalExtract;
	}

	public void setAnTotalSulphAcid(Double anTotalSulphAcid) {
		this.anTotalSulphAcid = anTotalSulphAcid;
	}

	public void setAnVapourAcidity(Double anVapourAcidity) {
		this.anVapourAcidity = anVapourAcidity;
	}

	/**
	 * Stores the count as given, with no check against acWorkersList and no bound, so negative
	 * values are kept too.
	 */
	public void setAnWorkersCount(int anWorkersCount) {
		this.anWorkersCount = anWorkersCount;
	}

}
