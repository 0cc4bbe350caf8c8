package privacy.ui

/**
 * Texts of the personal-info export: the save location shown on the export dialog, the same
 * Downloads sub-folder PrepareDownloadFile writes to.
 */
object PrivacyHelp {
    val PRIVATE_EXPORT_DIR_EXAMPLE = PERSONAL_INFO_EXPORT_DIR
}
