package si.ralsaren.farming.livestock.model;

/**
 * Asks the implementer to reload its list; true reports that the shown data changed.
 */
public interface IRefreshList {
    void refreshList(boolean refresh);
}
