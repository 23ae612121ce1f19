package com.welvitro.testing;

class ArgEntry {
    String key;
    String value;
    boolean selected;
    final ResultsReport source;

    ArgEntry(ResultsReport item) {
        source = item;
    }
}
