/*
 * Collects four lookup lists into one Serializable object so they can travel together: wine
 * qualities, workers, analysis types and analysis kinds.
 */
package si.ralsaren.farming.winery.model;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.model.book_coded.Worker;

public class WineAnalysisInfoData implements Serializable {

    private static final long serialVersionUID = -6281636605464159546L;

    private ArrayList<WineQuality> WineQualityArray;

    private ArrayList<GenericTwoFieldObject> AnalysisKind;

    private ArrayList<GenericTwoFieldObject> AnalysisType;

    private ArrayList<Worker> Workers;

    /**
     * All four lists are filled here by calling the static loaders each time an instance is
     * constructed. There are no setters, so the list references stay fixed afterwards.
     */
    public WineAnalysisInfoData() {
        this.WineQualityArray = WineQuality.getAll();
        this.Workers = Worker.getAll();
        this.AnalysisType = GenericTwoFieldObject.getAnalysisType();
        this.AnalysisKind = GenericTwoFieldObject.getAnalysisKind();
    }

    public ArrayList<GenericTwoFieldObject> getAnalysisKind() {
        return AnalysisKind;
    }

    public ArrayList<GenericTwoFieldObject> getAnalysisType() {
        return AnalysisType;
    }

    public ArrayList<WineQuality> getWineQualityArray() {
        return WineQualityArray;
    }

    public ArrayList<Worker> getWorkers() {
        return Workers;
    }
}
