package si.ralsaren.farming.winery.wine_tasks;

/**
 * Asks the host whether the source (isFrom) or target containers of a move may be changed.
 */
public interface ICheckContainers {
    boolean checkContainers(boolean isFrom);
}
