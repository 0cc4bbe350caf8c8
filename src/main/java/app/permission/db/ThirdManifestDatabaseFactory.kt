/*
 * Builds a Room database named thirdmanifest.db on the application context, pre-filled from the
 * bundled asset of the same name when Room first creates it. Each invoke builds a new database
 * object.
 */
package app.permission.db

import androidx.room.Room
import app.init.BaseApplication
import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase

object ThirdManifestDatabaseFactory : () -> ThirdManifestDatabase {
    override fun invoke(): ThirdManifestDatabase {
        val context = BaseApplication.getApplication()
        return Room.databaseBuilder(context, ThirdManifestDatabase::class.java, "thirdmanifest.db")
            .createFromAsset("thirdmanifest.db") //    预先填充数据库
            .build()
    }
}
