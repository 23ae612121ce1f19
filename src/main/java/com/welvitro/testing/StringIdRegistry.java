/*
 * Maps names to integer ids and back through a single instance created on first use, together with
 * its store. idOf and nameOf both delegate to that store.
 */
package com.welvitro.testing;

public class StringIdRegistry
{
    private static StringIdRegistry instance;
    private NameIndexMapper store;

    private StringIdRegistry()
    {
        store = new KeyCodeMapper(this);
    }

    public static int idOf(String name)
    {
        return getInstance().store.indexOf(name);
    }

    private static StringIdRegistry getInstance()
    {
        if(instance == null)
        {
            instance = new StringIdRegistry();
        }

        return instance;
    }

    public static String nameOf(int id)
    {
        return getInstance().store.nameAt(id);
    }
}
