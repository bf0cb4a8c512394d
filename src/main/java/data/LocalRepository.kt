package data

/** The local data repository ServiceFactory hands to Koin; no caller reads anything from it yet. */
class LocalRepository
