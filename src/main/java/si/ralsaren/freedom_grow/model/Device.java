/*
 * Plain mutable record of one device as listed by the getDevice call: id, name, sensor type and a
 * __type string. Each field has a getter and a setter with no checks, so any of them may be null
 * or zero.
 */
package si.ralsaren.freedom_grow.model;

@SuppressWarnings("unused")
public class Device {

    private int Id;
    private String Name;
    private String SensorType;
    private String __type;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getSensorType() {
        return SensorType;
    }

    public String get__type() {
        return __type;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSensorType(String sensorType) {
        SensorType = sensorType;
    }

    public void set__type(String type) {
        __type = type;
    }
}
