/*
 * Holds one oil analysis record as plain fields, each set and read through its own setter and
 * getter with no checks or conversions. Measured values are boxed Double so a missing value stays
 * null, while anItemsCount and anWorkersCount are primitive int and read as 0 when never set. Text
 * fields such as adDate, acItemsList and acWorkersList are stored exactly as given; nothing here
 * parses them or keeps them in step with the counts.
 */
package si.ralsaren.farming.oil_production.model;

public class OilAnalysisJson
{
	/**
	 * Text fields default to null until their setter runs; no getter substitutes an empty string.
	 */
	private String acAnalysis;
	private String acAnalysisKind;
	private String acAnalysisType;
	private String acItemsList;
	private String acNote;
	private String acOilQuality;
	private String acWorkersList;
	/**
	 * The date stays a string, so any format check or parsing falls to the code that reads it.
	 */
	private String adDate;
	/**
	 * Each Double below is null until set, so unboxing a getter's result into a double throws
	 * NullPointerException when the value was never provided.
	 */
	private Double an2GlicerilMonoPalmitat;
	private Double anAnalysisScore;
	private Double anArachidonicAcid;
	private Double anBehenicAcid;
	private Double anBetaSitosterol;
	private Double anBrassicasterol;
	private Double anCampesterol;
	private Double anCholesterol;
	private Double anDelta7Stigmasterol;
	private Double anDeltaK;
	private Double anEritrodiolAndUvaol;
	private Double anFreeMassAcids;
	private Double anGadeolicAcid;
	private Double anHPLCecn42Diff;
	/**
	 * As a primitive this count cannot be null: an unset count and a real count of 0 both read as
	 * 0.
	 */
	private int anItemsCount;
	private Double anK232;
	private Double anK270;
	private Double anLignocericAcid;
	private Double anLinolenicAcid;
	private Double anMystericAcid;
	/**
	 * Boxed Integer, unlike the two int counts, so an absent number stays null.
	 */
	private Integer anNo;
	private Double anPeroxide;
	private Double anSensorAnalysisMm;
	private Double anSensorAnalysisMv;
	private Double anSterolTotal;
	private Double anStigmastediene;
	private Double anStigmasterol;
	private Double anTranslinoleicTranslinolenicSum;
	private Double anTransoleicIsomersSum;
	private Double anWaxes;
	/**
	 * Like anItemsCount, this count is independent of its list field; setting one never updates
	 * the other.
	 */
	private int anWorkersCount;

	/**
	 * Creates an instance with every field at its default (null objects, zero ints), to be filled
	 * in through the setters.
	 */
	public OilAnalysisJson()
	{
	}

	public String getAcAnalysis()
	{
		return acAnalysis;
	}

	public String getAcAnalysisKind()
	{
		return acAnalysisKind;
	}

	public String getAcAnalysisType()
	{
		return acAnalysisType;
	}

	public String getAcItemsList()
	{
		return acItemsList;
	}

	public String getAcNote()
	{
		return acNote;
	}

	public String getAcOilQuality()
	{
		return acOilQuality;
	}

	public String getAcWorkersList()
	{
		return acWorkersList;
	}

	/**
	 * Returns the raw date string, which may be null or in any format the caller stored.
	 */
	public String getAdDate()
	{
		return adDate;
	}

	public Double getAn2GlicerilMonoPalmitat()
	{
		return an2GlicerilMonoPalmitat;
	}

	public Double getAnAnalysisScore()
	{
		return anAnalysisScore;
	}

	public Double getAnArachidonicAcid()
	{
		return anArachidonicAcid;
	}

	public Double getAnBehenicAcid()
	{
		return anBehenicAcid;
	}

	public Double getAnBetaSitosterol()
	{
		return anBetaSitosterol;
	}

	public Double getAnBrassicasterol()
	{
		return anBrassicasterol;
	}

	public Double getAnCampesterol()
	{
		return anCampesterol;
	}

	public Double getAnCholesterol()
	{
		return anCholesterol;
	}

	public Double getAnDelta7Stigmasterol()
	{
		return anDelta7Stigmasterol;
	}

	public Double getAnDeltaK()
	{
		return anDeltaK;
	}

	public Double getAnEritrodiolAndUvaol()
	{
		return anEritrodiolAndUvaol;
	}

	public Double getAnFreeMassAcids()
	{
		return anFreeMassAcids;
	}

	public Double getAnGadeolicAcid()
	{
		return anGadeolicAcid;
	}

	public Double getAnHPLCecn42Diff()
	{
		return anHPLCecn42Diff;
	}

	/**
	 * Returns 0 when never set, whether or not acItemsList holds anything.
	 */
	public int getAnItemsCount()
	{
		return anItemsCount;
	}

	public Double getAnK232()
	{
		return anK232;
	}

	public Double getAnK270()
	{
		return anK270;
	}

	public Double getAnLignocericAcid()
	{
		return anLignocericAcid;
	}

	public Double getAnLinolenicAcid()
	{
		return anLinolenicAcid;
	}

	public Double getAnMystericAcid()
	{
		return anMystericAcid;
	}

	/**
	 * May return null, so callers that need an int must check before unboxing.
	 */
	public Integer getAnNo()
	{
		return anNo;
	}

	/**
	 * Returns null when no peroxide value was stored.
	 */
	public Double getAnPeroxide()
	{
		return anPeroxide;
	}

	public Double getAnSensorAnalysisMm()
	{
		return anSensorAnalysisMm;
	}

	public Double getAnSensorAnalysisMv()
	{
		return anSensorAnalysisMv;
	}

	public Double getAnSterolTotal()
	{
		return anSterolTotal;
	}

	public Double getAnStigmastediene()
	{
		return anStigmastediene;
	}

	public Double getAnStigmasterol()
	{
		return anStigmasterol;
	}

	public Double getAnTranslinoleicTranslinolenicSum()
	{
		return anTranslinoleicTranslinolenicSum;
	}

	public Double getAnTransoleicIsomersSum()
	{
		return anTransoleicIsomersSum;
	}

	public Double getAnWaxes()
	{
		return anWaxes;
	}

	/**
	 * Returns 0 when never set, independent of what acWorkersList contains.
	 */
	public int getAnWorkersCount()
	{
		return anWorkersCount;
	}

	public void setAcAnalysis( String acAnalysis )
	{
		this.acAnalysis = acAnalysis;
	}

	public void setAcAnalysisKind( String acAnalysisKind )
	{
		this.acAnalysisKind = acAnalysisKind;
	}

	public void setAcAnalysisType( String acAnalysisType )
	{
		this.acAnalysisType = acAnalysisType;
	}

	/**
	 * Stores the list text only; anItemsCount keeps whatever it held before.
	 */
	public void setAcItemsList( String acItemsList )
	{
		this.acItemsList = acItemsList;
	}

	public void setAcNote( String acNote )
	{
		this.acNote = acNote;
	}

	public void setAcOilQuality( String acOilQuality )
	{
		this.acOilQuality = acOilQuality;
	}

	/**
	 * Stores the list text only; anWorkersCount must be set separately to match.
	 */
	public void setAcWorkersList( String acWorkersList )
	{
		this.acWorkersList = acWorkersList;
	}

	/**
	 * Accepts any string, null included, with no check of its format.
	 */
	public void setAdDate( String adDate )
	{
		this.adDate = adDate;
	}

	/**
	 * Passing null clears a previously stored value, since each setter assigns unconditionally.
	 */
	public void setAn2GlicerilMonoPalmitat( Double an2GlicerilMonoPalmitat )
	{
		this.an2GlicerilMonoPalmitat = an2GlicerilMonoPalmitat;
	}

	public void setAnAnalysisScore( Double anAnalysisScore )
	{
		this.anAnalysisScore = anAnalysisScore;
	}

	public void setAnArachidonicAcid( Double anArachidonicAcid )
	{
		this.anArachidonicAcid = anArachidonicAcid;
	}

	public void setAnBehenicAcid( Double anBehenicAcid )
	{
		this.anBehenicAcid = anBehenicAcid;
	}

	public void setAnBetaSitosterol( Double anBetaSitosterol )
	{
		this.anBetaSitosterol = anBetaSitosterol;
	}

	public void setAnBrassicasterol( Double anBrassicasterol )
	{
		this.anBrassicasterol = anBrassicasterol;
	}

	public void setAnCampesterol( Double anCampesterol )
	{
		this.anCampesterol = anCampesterol;
	}

	public void setAnCholesterol( Double anCholesterol )
	{
		this.anCholesterol = anCholesterol;
	}

	public void setAnDelta7Stigmasterol( Double anDelta7Stigmasterol )
	{
		this.anDelta7Stigmasterol = anDelta7Stigmasterol;
	}

	public void setAnDeltaK( Double anDeltaK )
	{
		this.anDeltaK = anDeltaK;
	}

	public void setAnEritrodiolAndUvaol( Double anEritrodiolAndUvaol )
	{
		this.anEritrodiolAndUvaol = anEritrodiolAndUvaol;
	}

	public void setAnFreeMassAcids( Double anFreeMassAcids )
	{
		this.anFreeMassAcids = anFreeMassAcids;
	}

	public void setAnGadeolicAcid( Double anGadeolicAcid )
	{
		this.anGadeolicAcid = anGadeolicAcid;
	}

	public void setAnHPLCecn42Diff( Double anHPLCecn42Diff )
	{
		this.anHPLCecn42Diff = anHPLCecn42Diff;
	}

	/**
	 * Takes a primitive, so this count cannot be cleared back to a missing state.
	 */
	public void setAnItemsCount( int anItemsCount )
	{
		this.anItemsCount = anItemsCount;
	}

	public void setAnK232( Double anK232 )
	{
		this.anK232 = anK232;
	}

	public void setAnK270( Double anK270 )
	{
		this.anK270 = anK270;
	}

	public void setAnLignocericAcid( Double anLignocericAcid )
	{
		this.anLignocericAcid = anLignocericAcid;
	}

	public void setAnLinolenicAcid( Double anLinolenicAcid )
	{
		this.anLinolenicAcid = anLinolenicAcid;
	}

	public void setAnMystericAcid( Double anMystericAcid )
	{
		this.anMystericAcid = anMystericAcid;
	}

	/**
	 * Null is accepted and keeps the number marked as absent.
	 */
	public void setAnNo( Integer anNo )
	{
		this.anNo = anNo;
	}

	public void setAnPeroxide( Double anPeroxide )
	{
		this.anPeroxide = anPeroxide;
	}

	public void setAnSensorAnalysisMm( Double anSensorAnalysisMm )
	{
		this.anSensorAnalysisMm = anSensorAnalysisMm;
	}

	public void setAnSensorAnalysisMv( Double anSensorAnalysisMv )
	{
		this.anSensorAnalysisMv = anSensorAnalysisMv;
	}

	public void setAnSterolTotal( Double anSterolTotal )
	{
		this.anSterolTotal = anSterolTotal;
	}

	public void setAnStigmastediene( Double anStigmastediene )
	{
		this.anStigmastediene = anStigmastediene;
	}

	public void setAnStigmasterol( Double anStigmasterol )
	{
		this.anStigmasterol = anStigmasterol;
	}

	public void setAnTranslinoleicTranslinolenicSum( Double anTranslinoleicTranslinolenicSum )
	{
		this.anTranslinoleicTranslinolenicSum = anTranslinoleicTranslinolenicSum;
	}

	public void setAnTransoleicIsomersSum( Double anTransoleicIsomersSum )
	{
		this.anTransoleicIsomersSum = anTransoleicIsomersSum;
	}

	public void setAnWaxes( Double anWaxes )
	{
		this.anWaxes = anWaxes;
	}

	/**
	 * Stores the count as given; negative values are not rejected.
	 */
	public void setAnWorkersCount( int anWorkersCount )
	{
		this.anWorkersCount = anWorkersCount;
	}
}
