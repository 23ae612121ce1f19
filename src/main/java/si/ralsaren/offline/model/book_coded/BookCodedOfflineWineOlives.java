/*
 * Holds the winery and olive-oil code-book lists and saves them together in one database session,
 * then records when they were synced. saveAll opens the session and passes each list to its model
 * type's static saveAll in a fixed order. It marks the session successful only after the last list
 * is stored, and closes the session in a finally block. The sync date is written to preferences
 * after the session has ended.
 */
package si.ralsaren.offline.model.book_coded;

import java.util.ArrayList;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.oil_production.model.OilQuality;
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.farming.winery.model.ContainerTemperature;
import si.ralsaren.farming.winery.model.FixedAsset;
import si.ralsaren.farming.winery.model.GenericTwoFieldObject;
import si.ralsaren.farming.winery.model.WineBottle;
import si.ralsaren.farming.winery.model.WineContainerType;
import si.ralsaren.farming.winery.model.WineQuality;
import si.ralsaren.farming.winery.model.WineScale;
import si.ralsaren.farming.winery.model.WineScaleContent;
import si.ralsaren.farming.winery.model.WineSort;
import si.ralsaren.farming.winery.model.WineType;
import si.ralsaren.farming.winery.model.WineWorkOrderData;
import si.ralsaren.offline.database.DbSession;

/**
 * Each field holds one code-book list and is handed unchanged to the matching model type's
 * saveAll.
 */
public class BookCodedOfflineWineOlives {

    private ArrayList<Cellar> wineCellars;
    private ArrayList<WineSort> wineSorts;
    private ArrayList<FixedAsset> fixedAsset;
    private ArrayList<WineType> wineTypes;
    private ArrayList<GenericNameAndCode> wineOrigin;
    private ArrayList<WineBottle> bottleTypes;
    private ArrayList<GenericTwoFieldObject> wineIdent;
    private ArrayList<WineQuality> wineQuality;
    private ArrayList<WineScale> wineScale;
    private ArrayList<WineScaleContent> wineScaleContent;
    private ArrayList<ContainerTemperature> wineContainersTemperature;
    private ArrayList<WineContainerType> wineContainersTypes;
    private ArrayList<WineWorkOrderData> wineWorkOrder;
    private ArrayList<OilQuality> oilQuality;

    /**
     * The date string is stored exactly as given under the preference key
     * "syncDateBookCodedWineOlives". If any saveAll throws, success is skipped, end still runs,
     * and the exception leaves the method before the sync date is written.
     */
    public void saveAll(String date) {

        DbSession.begin();
        try {
            Cellar.saveAll(wineCellars);
            WineSort.saveAll(wineSorts);
            FixedAsset.saveAll(fixedAsset);
            WineType.saveAll(wineTypes);
            GenericNameAndCode.saveAll(wineOrigin);
            WineBottle.saveAll(bottleTypes);
            GenericTwoFieldObject.saveAll(wineIdent);
            WineQuality.saveAll(wineQuality);
            WineScale.saveAll(wineScale);
            WineScaleContent.saveAll(wineScaleContent);
            ContainerTemperature.saveAll(wineContainersTemperature);
            WineContainerType.saveAll(wineContainersTypes);
            WineWorkOrderData.saveAll(wineWorkOrder);
            OilQuality.saveAll(oilQuality);
            // This is reached only when all fourteen lists were saved without an exception, so it
            // is the single point that marks the batch as successful.
            DbSession.success();
        } finally {
            DbSession.end();
        }

        // This runs after the session is closed, so the sync date changes only when every save
        // returned normally.
        PreferenceManager prefManager = new PreferenceManager(DataLabFarming.appContext);
        prefManager.setSyncPrefs("syncDateBookCodedWineOlives", date);
    }
}
