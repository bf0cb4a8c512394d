package app.search

/** A search that a holder keeps (its conditions are read by whoever runs it). */
interface SearchQuery
