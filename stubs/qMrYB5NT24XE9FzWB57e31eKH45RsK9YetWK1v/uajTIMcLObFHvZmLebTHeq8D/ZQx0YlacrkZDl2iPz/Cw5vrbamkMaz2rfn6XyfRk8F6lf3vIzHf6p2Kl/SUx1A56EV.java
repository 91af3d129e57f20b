package qMrYB5NT24XE9FzWB57e31eKH45RsK9YetWK1v.uajTIMcLObFHvZmLebTHeq8D.ZQx0YlacrkZDl2iPz.Cw5vrbamkMaz2rfn6XyfRk8F6lf3vIzHf6p2Kl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Renamed copy of Gson's com.google.gson.reflect.TypeToken, whose type is a public field here: a
 * subclass keeps its type argument in class metadata, and Gson reads JSON into that type.
 */
public abstract class SUx1A56EV<T> {
    public final Type type;

    protected SUx1A56EV() {
        Type superclass = getClass().getGenericSuperclass();
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
