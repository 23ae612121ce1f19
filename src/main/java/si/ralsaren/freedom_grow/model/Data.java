/*
 * Holds one reading returned by the getData call: agent, id, read time, sensor id, signal and two
 * temperatures. It has no setters or constructor, and only read time, sensor id and the two
 * temperature values can be read.
 */
package si.ralsaren.freedom_grow.model;

@SuppressWarnings("unused")
public class Data {
    private int AgentId;
    private int Id;
    private String ReadTime;
    private int SensorId;
    private int Signal;
    private int TemperaturaAmbiente;
    private int TemperaturaProcesso;

    public String getReadTime() {
        return ReadTime;
    }

    public int getSensorId() {
        return SensorId;
    }

    public int getTemperaturaAmbiente() {
        return TemperaturaAmbiente;
    }

    public int getTemperaturaProcesso() {
        return TemperaturaProcesso;
    }
}
