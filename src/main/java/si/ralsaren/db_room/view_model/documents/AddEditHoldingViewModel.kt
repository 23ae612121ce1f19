/*
 * Supplies country and post data as LiveData to a holding add/edit form. Each method replaces a
 * lateinit field with a fresh query result. A screen must therefore call the method before reading
 * its field, and observe the field again after every call.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.PostRoom

class AddEditHoldingViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var countrys: LiveData<List<CountryRoom>>
    lateinit var posts: LiveData<List<PostRoom>>
    lateinit var selectedCountry: LiveData<CountryRoom?>
    lateinit var selectedPost: LiveData<PostRoom?>

    private lateinit var database: AppDatabase

    init {
       initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun loadCountrys(){
        countrys = database.countryModel().getAll()
    }

    fun getPosts(isoCode : String?){
        // Wraps the code as "%code-%", so "SI" gives "%SI-%". A null isoCode is interpolated as
        // the text null, giving "%null-%".
        posts = database.postModel().getAll("%$isoCode-%")

    }

    fun getSelectedCountry(country : String?) {
        selectedCountry = database.countryModel().getByAcCountry(country)

    }

    fun getSelectedPost(post : String?) {
        selectedPost  = database.postModel().getPostFromPostCode(post)

    }
}
