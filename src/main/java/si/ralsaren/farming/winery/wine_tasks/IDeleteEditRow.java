package si.ralsaren.farming.winery.wine_tasks;

import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.winery.model.CellarByproductItem;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.model.WineSpecification;

/**
 * A row's delete or edit button was pressed; the one non-null argument is the row's item.
 */
public interface IDeleteEditRow {
    void buttonPressed(Wine wine, CellarByproductItem item, WineProcessed wineProcessed, UsedMaterial usedMaterial,
                       WineSpecification wineSpecification);
}
