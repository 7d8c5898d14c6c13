package com.rajat.pdfviewer.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum saveTo {

    DOWNLOADS,
    ASK_EVERYTIME;

    /**
     * Built once from values(), so getEntries() always returns one shared list.
     */
    private static final EnumEntries<saveTo> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<saveTo> getEntries() {
        return $ENTRIES;
    }

}
