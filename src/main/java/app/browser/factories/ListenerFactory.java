package app.browser.factories;

import UElqVFKxD.ifPdQ6IxbB2tOH.SUx1A56EV;

public final class ListenerFactory implements SUx1A56EV {
    
    /**
     * INSTANCE is created on first access to Holder, not when this class loads.
     */
    public static final class Holder {
        
        public static final ListenerFactory INSTANCE = new ListenerFactory();
    }

           @Override
            public Object get() {
                return new Listener();
        }
}
