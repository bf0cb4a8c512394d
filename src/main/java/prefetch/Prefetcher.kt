package prefetch

/** Starts the message list's prefetch; nothing is prefetched yet. */
class Prefetcher
