/*
 * Pairs a sensor name with two boxed readings; the constructor sets only the name and today's
 * value, so currentValue stays null until setCurrentValue is called.
 */
package si.ralsaren.metos.model;

public class SensorDetails {
	
	private String sensorName;
	/**
	 * Boxed Double, so either value can be null and callers must check before unboxing.
	 */
	private Double todayValue, currentValue;
	
	public SensorDetails(String sensorName, Double todayValue) {
		super();
		this.sensorName = sensorName;
		this.todayValue = todayValue;
	}

	public Double getCurrentValue() {
		return currentValue;
	}

	public String getSensorName() {
		return sensorName;
	}

	public Double getTodayValue() {
		return todayValue;
	}

	public void setCurrentValue(Double currentValue) {
		this.currentValue = currentValue;
	}

	public void setSensorName(String sensorName) {
		this.sensorName = sensorName;
	}

	public void setTodayValue(Double todayValue) {
		this.todayValue = todayValue;
	}

}
