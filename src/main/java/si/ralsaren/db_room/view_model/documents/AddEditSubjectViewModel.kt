/*
 * Offers country and post lookups as LiveData to a subject add/edit form. Each method swaps a
 * lateinit field for a new query result. So a field must be loaded before it is read, and observed
 * again after each call.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.PostRoom

/**
 * Same as AddEditHoldingViewModel
 */
class AddEditSubjectViewModel(application: Application) : AndroidViewModel(application) {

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
        // Builds the pattern "%code-%", so "SI" becomes "%SI-%". A null isoCode is interpolated as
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
