package com.dordeRex.FairyGarden.resources;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int filepaths = 2131558400;

        private xml() {
        }
    }
}
