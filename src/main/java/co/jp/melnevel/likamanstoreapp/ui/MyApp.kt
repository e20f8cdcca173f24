/*
 * Holds the running LikamaApplication for code that has no Context, declares a callback type with
 * success and failure paths, and provides a private CSV line splitter.
 */
package co.jp.melnevel.likamanstoreapp.ui

object MyApp {
    interface notifyCallback{
        fun onSuccess(model: StampNotificationModel)
        fun onFail()
    }

    private lateinit var instance: LikamaApplication


    fun getInstance(): LikamaApplication {
        // Throws UninitializedPropertyAccessException if init has not run yet.
        return instance
    }

    fun init(application: LikamaApplication) {
        instance = application
    }

    // Splits each line on commas, joining a "data:...base64" field with the field after it
    private fun parseCsv(csv: String): List<List<String>> = csv.trim().run {
        lineSequence().map {
            val records = mutableListOf<String>()
            val data = it.split(",")
            var updateIndex = -1
            // For "a,data:image/png;base64,xyz" the result is "a" and "data:image/png;base64xyz":
            // the joined field loses its comma, and updateIndex skips index 2.
            data.forEachIndexed{i, s ->
                if(s.startsWith("data:") && s.endsWith("base64")) {
                    records.add(s+data[i+1])
                    updateIndex = i+1
                }else {
                    if(updateIndex != i) records.add(s)
                }
            }
            records
        }.toList()
    }


}
