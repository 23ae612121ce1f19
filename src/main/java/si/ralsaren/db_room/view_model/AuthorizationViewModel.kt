/*
 * ViewModel that opens the app database when it is built and, on request, exposes stored
 * authorizations as LiveData; getAllAuthorizations must run before authorizations is read, or the
 * lateinit property throws.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.AuthorizationRoom

class AuthorizationViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    //defaultna vsebina vrnjena iz baze
    lateinit var authorizations: LiveData<List<AuthorizationRoom>>

    init {
        getDB()
    }


    /**
     * Each call assigns a new LiveData, so observers of an earlier instance get no further updates
     * and must observe the new one.
     */
    fun getAllAuthorizations() {
        authorizations = database.authorizationModel().getAll()
    }

    fun getDB() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

}
