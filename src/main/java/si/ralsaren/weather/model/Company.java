/*
 * Holds two string settings for a company: dev, which starts as "mobile", and ENC, supplied at
 * construction.
 */
package si.ralsaren.weather.model;

public class Company {
    private String dev = "mobile";
    private String ENC;

    public Company(String ENC) {
        this.ENC = ENC;
    }
    public String getDev(){return dev;}
    public String getENC(){return ENC;}

    public void setDev(String dev){this.dev = dev;}
    public void setENC(String ENC){this.ENC = ENC;}
}
