package remote

/**
 * The AI view models' repository: holds the Retrofit service the prompt requests call.
 */
class AiRepository(@JvmField val api: Api)
