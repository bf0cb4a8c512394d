package oauth

/** The sign-in state of an OAuth web sign-in: the code the redirect carried, once it came. */
class OAuthSession {
  var authorizationCode: String? = null
}
