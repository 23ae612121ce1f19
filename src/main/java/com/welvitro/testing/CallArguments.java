/*
 * Turns a request's string params into typed values. buildArgs parses each value with the type
 * name at the same index in paramTypes. It then calls resolveTypeNames, which narrows "object"
 * entries to the runtime class name of the parsed value.
 */
package com.welvitro.testing;

import java.util.ArrayList;

public class CallArguments extends NodeDescriptor{
    public int objectId;
    public ArrayList params = new ArrayList();
    public ArrayList paramTypes = new ArrayList();
    public Object[] args;

    /**
     * Relies on args already being filled, and paramTypes needs at least as many entries as
     * params. For example, an "object" entry whose parsed value is an Integer becomes
     * "java.lang.Integer", while a null value keeps "object".
     */
    private void resolveTypeNames(){
      int count = this.paramTypes.size();

      for (int i = 0; i < count; i++) {
        String objectType = (String) this.paramTypes.get(i);

        if (objectType.equals("object") && args[i] != null) {
          String valueTypeName = args[i].getClass().getName();
          this.paramTypes.set(i, valueTypeName);
        }
      }
    }

    public void buildArgs() {
      int count = this.params.size();
      this.args = new Object[count];

      for (int i = 0; i < count; i++) {
        String value = (String) this.params.get(i);
        String type = (String) this.paramTypes.get(i);
        this.args[i] = TypeParser.parseValue(type, value);
      }

      resolveTypeNames();
    }
}
