package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.PostRoom

@Dao
interface PostDao{

    /**
     * isoCode is a LIKE pattern, so callers supply any wildcard themselves.
     */
    @Query("SELECT * FROM tFA_Post WHERE acPost LIKE :isoCode ORDER BY acName")
    fun getAll(isoCode:String?):LiveData<List<PostRoom>>

    /**
     * Room emits null when no post matches the code.
     */
    @Query("SELECT * FROM tFA_Post WHERE acPost = :post")
    fun getPostFromPostCode(post:String?):LiveData<PostRoom?>

    /**
     * Blocking call; must not run on the main thread. Null when no post matches the code.
     */
    @Query("SELECT * FROM tFA_Post WHERE acPost = :post")
    fun getPostFromPostCodeObject(post:String?):PostRoom?

    /**
     * Rows with an existing primary key are replaced.
     */
    @Insert(onConflict = REPLACE)
    fun insertAll(array:List<PostRoom>) //Vstavi vse

}
