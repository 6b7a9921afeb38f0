package torroto.app.internetgratis4g.Volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Holds one shared Volley request queue for the process and turns Volley errors into Spanish user
 * messages.
 */
public class VolleyS {

    //Instancia unica de esta clase.
    //Single instance of this class.
    private static VolleyS mVolleyS = null;
    //instancimos la cola de peticiones para que solo exita una.
    //we instantiate the queue requests so that only one
    private RequestQueue mRequestQueue;

    //Nos declaramos un constructor de tipo privado para que no se pueda invocar desde cualquier parte
    //solo se llama con la instacia de esta clase.
    //We declare ourselves a constructor of private type so that it can not be invoked from any part only called with the instacia of this class.
    private VolleyS(Context context){
        //instacioamos el mRequestQueque con volley.
        //instacioamos mRequestQueque with volley.
        mRequestQueue = Volley.newRequestQueue(context);
    }

    //Creamos nuestra instancia de la clase VolleyS
    //We create our instance of the VolleyS class
    public static VolleyS getInstance(Context context){
        //Verificamos que mVolleyS sea igual a Null para poder crear una nuevo objecto.
        //Check mVolleyS equal to Null so we can create a new Object.
        if (mVolleyS == null){
            // Created only on the first call; the queue keeps that first context and later
            // contexts are ignored.
            mVolleyS = new VolleyS(context);
        }
        //returnamos la instancia con sus propiedades para que se pueda usar.
        //we returned the instance with its properties to be use.
        return mVolleyS;
    }

    //Devolvemos la cola de peticiones.
    //We return the request queue.
    public RequestQueue getmRequestQueue(){
        // Every caller gets this same queue, so requests from all screens share it.
        return  mRequestQueue;
    }


    //Metodo donde devolvemos el error de voley en texto de cualquier Activity
    //Method that returns the volley error as text for any activity
    public String MsgErrorVoley(VolleyError error){

        // Used when no check below matches, including when error is null.
        String mensaje = "ERROR volley";

        // Checks run top to bottom and the first matching type decides the message.
        if (error instanceof NetworkError) {
            mensaje = "No hay acceso a internet, por favor verifique su conexion de internet.";
        } else if (error instanceof ServerError) {
            mensaje =  "No se encuentra el servidor, contactese con el area de sistemas.";
        } else if (error instanceof AuthFailureError) {
            mensaje = "No se puede conectar a Internet ... Compruebe su conexión.";
        } else if (error instanceof ParseError) {
            mensaje = "¡Error de sintáxis! Inténtalo de nuevo después de algún tiempo.";
        } else if (error instanceof NoConnectionError) {
            mensaje = "No se puede conectar a Internet ... Compruebe su conexión.";
        } else if (error instanceof TimeoutError) {
            mensaje = "¡El tiempo de conexión expiro! Por favor revise su conexion a internet.";
        }

        return mensaje;
    }

}
