package si.ralsaren.freedom_grow.model;

@SuppressWarnings("unused")
public class Data {
    private int AgentId;
    private int Id;
    private String ReadTime;
    private int SensorId;
    private int Signal;
    private double TemperaturaAmbiente;
    private double TemperaturaProcesso;

    public String getReadTime() {
        return ReadTime;
    }

    public int getSensorId() {
        return SensorId;
    }

    public double getTemperaturaAmbiente() {
        return TemperaturaAmbiente;
    }

    public double getTemperaturaProcesso() {
        return TemperaturaProcesso;
    }
}
