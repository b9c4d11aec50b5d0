package share

/**
 * Type of UserActivity.shareHelper. Nothing in the app sets or reads that field beyond its
 * declaration, so the class has no members.
 */
class ShareHelper
