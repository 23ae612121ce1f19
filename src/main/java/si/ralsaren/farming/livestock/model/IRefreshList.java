package si.ralsaren.farming.livestock.model;

/**
 * Asks the implementer to reload its list; the flag selects the elimination variant.
 */
public interface IRefreshList {
    void refreshList(boolean elimination);
}
