package si.ralsaren.farming.location.model;

/** Class that holds information about the country */
public class  Country {

    /**
     * Only acCountry is set through a constructor; acISOCode is never assigned in this class.
     */
    private String acCountry;
    private String acISOCode;

    /** Holds singleton instance of this class */
    private volatile static  Country staticInstance = null;

    /** Returns singleton instance of this class. Double check lock is used in this method */
    public static  Country getInstance(){
        // Double check pattern
        if(staticInstance == null){
            // The second null check inside the lock stops two threads from each creating an
            // instance; volatile makes the finished object visible.
            synchronized ( Country.class){
                if(staticInstance == null){
                    staticInstance = new  Country();
                }
            }
        }
        return staticInstance;
    }

    public  Country() {}

    public  Country(String acCountry) {
        this.acCountry = acCountry;
    }

    public String getAcCountry() {
        return acCountry;
    }

}
