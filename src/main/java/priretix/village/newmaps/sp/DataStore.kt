/*
 * Reads AppData with Gson from a JSON string kept in shared preferences under the key DATA, and
 * keeps the result in the companion's data field for all later calls.
 */
package priretix.village.newmaps.sp

import android.content.Context
import priretix.village.newmaps.model.AppData
import com.google.gson.Gson

class DataStore {

    class Loader{

        fun load(context: Context):AppData{
            // Only the first call reads and parses; every later call returns the object already
            // stored in data.
            if(data==null){
                val sharedPreferences = context.getSharedPreferences("", 0)
                data = Gson().fromJson(sharedPreferences.getString("DATA", ""), AppData::class.java)
            }
            return data!!
        }

    }

    companion object{
        val instance = Loader()

        fun load(context: Context) = instance.load(context)
        var data:AppData?=null
    }

}
