/*
 * Holds one shared factory in Holder; each call to get returns a new Listener.
 */
package app.browser.factories;

import javax.inject.Provider;

public final class ListenerFactory implements Provider {
    
    public static final class Holder {
        
        public static final ListenerFactory INSTANCE = new ListenerFactory();
    }

           @Override
            public Object get() {
                return new Listener();
        }
}
