package si.ralsaren.farming.request_manager

/** EventBus event: the download or request named by [operation] has finished. */
data class RequestDownloaded(val operation: String)
