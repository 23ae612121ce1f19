/*
 * Single no-argument callback that asks the implementer to replace its shown fragments.
 */
package si.ralsaren.farming.livestock.model;

public interface IReplaceFragments {
    void replaceFragments();
}
