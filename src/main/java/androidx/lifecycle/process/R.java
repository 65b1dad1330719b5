package androidx.lifecycle.process;

public final class R {

    /**
     * private constructor just to suppress automatic public constructor generation
     */
    private R() {
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131231230;

        /**
         * private constructor just to suppress automatic public constructor generation
         */
        private id() {
        }
    }

}
