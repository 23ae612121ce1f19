/*
 * Holds one survey record as an integer id, three integer fields and a free-text suggestion, each
 * read and written through a plain getter and setter. The upper-case field names appear unchanged
 * in the accessor names, so anything that maps these properties by name sees the same spelling.
 */
package si.ralsaren.farming.test.support.model;

/**
 * Silences the IDE hint that these members could have narrower visibility.
 */
@SuppressWarnings("WeakerAccess")
public class ISLSurvey {
    private int INT_ID;
    private int PROFESIONALISM;
    private int SATISFACTION;
    private int SOLVED;
    private String SUGGESTION;

    public int getINT_ID() {
        return INT_ID;
    }

    public int getPROFESIONALISM() {
        return PROFESIONALISM;
    }

    public int getSATISFACTION() {
        return SATISFACTION;
    }

    public int getSOLVED() {
        return SOLVED;
    }

    public String getSUGGESTION() {
        return SUGGESTION;
    }

    public void setINT_ID(int INT_ID) {
        this.INT_ID = INT_ID;
    }

    public void setPROFESIONALISM(int PROFESIONALISM) {
        this.PROFESIONALISM = PROFESIONALISM;
    }

    public void setSATISFACTION(int SATISFACTION) {
        this.SATISFACTION = SATISFACTION;
    }

    public void setSOLVED(int SOLVED) {
        this.SOLVED = SOLVED;
    }

    public void setSUGGESTION(String SUGGESTION) {
        this.SUGGESTION = SUGGESTION;
    }

}
