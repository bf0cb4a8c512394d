package session

/** A span's session (ActionRunner kind 3 hands it out); no file reads into it. */
class Session
