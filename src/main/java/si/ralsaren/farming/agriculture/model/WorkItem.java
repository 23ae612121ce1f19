/*
 * Holds one recorded work item: operation, task, date, workers, tools, materials, harvest,
 * protection and outcome, mostly as preformatted strings. getAdDate converts the stored date
 * string into epoch milliseconds. getDetailsString turns the fields into an HTML fragment for
 * display, with labels taken from Android string resources. Which sections appear depends on the
 * task code ("PROT", "TRMP"), on the operation key passed in, and on which fields are non-empty.
 */
package si.ralsaren.farming.agriculture.model;

import android.content.Context;

import java.io.Serializable;

import org.joda.time.DateTime;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;

public class WorkItem implements Serializable {

    private static final long serialVersionUID = 8739874777743251508L;

    private String adDate;
    private String acName;
    private String acNote;
    private String acOperation;
    private String acReceiverWarehouse;
    private String acTask;
    private String acType;
    private String acWorkersList;
    private String acToolsList;
    private String acIssuedMaterialsList;
    private String acWorkersListHrs;

    private String acMatReceivedFadnCode;
    private String acMatReceivedFadnName;
    private String acMaterialReceived;
    private String acUMMaterialReceived;
    private int anQtyMaterialReceived;
    private String acCAList;

    private String acDevelopStage;
    private String acDiseaseType;
    private String anMoveNoMatReceived;
    private String acMoveKeyMatReceived;

    private double anWorkHoursAvg;
    private double anWorkersHrsSum;

    private int anWONo;

    private String acProtectionTypeIsChemical;
    private String acProtectionTypeName;

    private int anProtectionType;

    private String acIsSuccess;

    private String     acProtectOnForecast;


    public String getAcDevelopStage() {
        return acDevelopStage;
    }

    public String getAcDiseaseType() {
        return acDiseaseType;
    }

    public String getAcIsSuccess() {
        return acIsSuccess;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcOperation() {
        return acOperation;
    }

    public String getAcProtectOnForecast() {
        return acProtectOnForecast;
    }

    public String getAcProtectionTypeName() {
        return acProtectionTypeName;
    }

    public String getAcReceiverWarehouse() {
        return acReceiverWarehouse;
    }

    public String getAcTask() {
        return acTask;
    }

    public String getAcToolsList() {
        return acToolsList;
    }

    public String getAcType() {
        return acType;
    }

    /**
     * Returns 0 when no date string is stored; otherwise returns the milliseconds of the date
     * parsed by DateUtil.
     */
    public long getAdDate() {
        DateUtil du = new DateUtil();
        if (this.adDate != null) {
            return du.getDateObjectFromString(this.adDate).getMillis();
        } else {
            return 0;
        }
    }

    public int getAnQtyMaterialReceived() {
        return anQtyMaterialReceived;
    }

    public int getAnWONo() {
        return anWONo;
    }

    public double getAnWorkersHrsSum() {
        return anWorkersHrsSum;
    }

    /**
     * Each section is a localized label, a line break, then the value in bold big text followed by
     * two breaks. Sections come in a fixed order, from date down to note. Tools and note always
     * appear, showing "/" when empty, and the note closes the fragment without trailing breaks.
     */
    public String getDetailsString(Context context, String operationKey, DateUtil du) {
        StringBuilder sb = new StringBuilder();

        DateTime dateIssued = du.getDateObjectFromString(this.adDate);

        // A parsed date equal to the epoch (millis 0) is treated as no date, and the date section
        // is skipped.
        if (dateIssued.getMillis() != 0) {
            sb.append(context.getString(R.string.date) + "<br>"
                    + "<b><big>");
            // Protection tasks also show the time, as "date - time". This check is case-sensitive,
            // whereas the later PROT check ignores case.
            if ("PROT".equals(getAcTask())) {
                sb.append(DateUtil.getStringDateFromObject(dateIssued) + " - " + du.getStringTimeFromObject(dateIssued));
                sb.append("</big></b><br><br>");
            } else {
                sb.append(DateUtil.getStringDateFromObject(dateIssued));
                sb.append("</big></b><br><br>");
            }
        }

        if (acCAList != null && !acCAList.isEmpty()) {
            sb.append(context.getString(R.string.txt_ca) + "<br>"
                    + "<b><big>" + acCAList + "</big></b><br><br>");
        }

        // Total hours are always shown, so a missing total is printed as 0.0.
        sb.append(context.getString(R.string.nr_of_hours) + "<br>"
                + "<b><big>" + anWorkersHrsSum + "</big></b><br><br>");

        if (acWorkersListHrs != null && !acWorkersListHrs.isEmpty()) {
            sb.append(context.getString(R.string.workers)
                    + "<br>" + "<b><big>" + acWorkersListHrs
                    + "</big></b><br><br>");
        }

        if (this.acProtectionTypeName != null && !this.acProtectionTypeName.isEmpty()) {
            sb.append(context.getString(R.string.text_protection_type_name) + "<br>"
                    + "<b><big>" + acProtectionTypeName
                    + "</big></b><br><br>");
        }

        // The success section needs a PROT task in any case, a non-null flag, and operationKey
        // "A". Only "T" maps to the successful text; any other non-empty value maps to not
        // successful.
        if (acTask != null && acTask.equalsIgnoreCase("PROT") && this.acIsSuccess != null) {
            if (operationKey != null && operationKey.equals("A")) {
                // an empty success flag is shown as "/"
                String acIsSuccess = "/";
                if (!this.acIsSuccess.isEmpty()) {
                    acIsSuccess = context
                            .getString(this.acIsSuccess.equals("T") ? R.string.agriculture_task_successful
                                    : R.string.agriculture_task_not_successful);
                }
                sb.append(context
                        .getString(R.string.agriculture_task_is_success)
                        + "<br>"
                        + "<b><big>" + acIsSuccess + "</big></b><br><br>");

            }

        }

        // Unlike most sections, tools are shown even when the list is empty, with "/" as the
        // value.
        if (acToolsList != null && !acToolsList.isEmpty()) {
            sb.append(context.getString(R.string.tools)
                    + "<br>" + "<b><big>" + acToolsList
                    + "</big></b><br><br>");
        } else {
            sb.append(context.getString(R.string.tools)
                    + "<br>"
                    + "<b><big> / </big></b><br><br>");
        }

        if (acIssuedMaterialsList != null && !acIssuedMaterialsList.isEmpty()) {
            sb.append(context.getString(R.string.used_material) + "<br>"
                    + "<b><big>" + acIssuedMaterialsList
                    + "</big></b><br><br>");
        }

        if (acReceiverWarehouse != null && !acReceiverWarehouse.isEmpty()) {
            sb.append(context.getString(R.string.agriculture_wi_warehouse) + "<br>"
                    + "<b><big>" + acReceiverWarehouse
                    + "</big></b><br><br>");
        }

        if (acMaterialReceived != null && !acMaterialReceived.isEmpty()) {
            sb.append(context.getString(R.string.et_wiadea_crop_collected) + "<br>"
                    + "<b><big>" + acMaterialReceived
                    + "</big></b><br><br>");
        }

        // Quantity is shown with its unit separated by a space, for example 12 and "kg" give "12
        // kg". A zero quantity hides the section.
        if (anQtyMaterialReceived != 0) {
            sb.append(context.getString(R.string.et_wiadea_crop_em_quantity) + "<br>"
                    + "<b><big>" + anQtyMaterialReceived + " " + acUMMaterialReceived
                    + "</big></b><br><br>");
        }

        // For transport-type tasks ("TRMP", in any case) the name is shown under the type label.
        if (acTask != null && acTask.equalsIgnoreCase("TRMP") && acName != null
                && !acName.isEmpty()) {
            sb.append(context.getString(R.string.text_ac_type) + "<br>"
                    + "<b><big>" + acName
                    + "</big></b><br><br>");
        }

        if (acDevelopStage != null && !acDevelopStage.isEmpty()) {
            sb.append(context.getString(R.string.et_wiadea_development_phase) + "<br>"
                    + "<b><big>" + acDevelopStage
                    + "</big></b><br><br>");
        }

        if (acDiseaseType != null && !acDiseaseType.isEmpty()) {
            sb.append(context.getString(R.string.et_wiadea_disease_type) + "<br>"
                    + "<b><big>" + acDiseaseType
                    + "</big></b><br><br>");
        }

        if (this.acProtectOnForecast != null && !this.acProtectOnForecast.isEmpty()) {
            sb.append(context.getString(R.string.text_protect_on_forecast) + "<br>"
                    + "<b><big>" + acProtectOnForecast
                    + "</big></b><br><br>");
        }


        if (acNote != null && !acNote.isEmpty()) {
            sb.append(context.getString(R.string.note)
                    + "<br>" + "<b><big>" + acNote
                    + "</big></b>");
        } else {
            sb.append(context.getString(R.string.note)
                    + "<br>"
                    + "<b><big> / </big></b>");
        }

        // Lists stored with carriage returns between entries, such as workers or materials, are
        // turned into HTML line breaks here. This replace runs over the whole fragment, labels
        // included.
        return sb.toString().replace("\r", "<br>");

    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcTask(String acTask) {
        this.acTask = acTask;
    }

    public void setAcType(String acType) {
        this.acType = acType;
    }

    public void setAcWorkersList(String acWorkersList) {
        this.acWorkersList = acWorkersList;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    @Override
    public String toString() {
        // Heading fragment with the operation in a bold centered h2, then the task on its own
        // line. Null fields appear as the text "null".
        return "<h2><b><center>" + acOperation + "</b></h2></center>" + "<br>" + acTask + "<br>";
    }

}
