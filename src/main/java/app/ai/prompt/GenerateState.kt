package app.ai.prompt

/**
 * State of an AI generation as the screens observe it through BaseChatViewModel.errorLiveData:
 * [INSTANCE] is idle, [CoroutineScopeHolder.LOADING] waiting for the server, [GenerateSuccess]
 * done, [FolderSession] failed with a string resource to show. It is the routes' [ReplyState]
 * ([ReplyState.INSTANCE] is [INSTANCE]).
 */
open class GenerateState(private val name: String) : ReplyState {
    /**
     * Prints the name, such as "Idle". Equality stays by identity except in FolderSession.
     */
    override fun toString(): String = name

    /**
     * One shared idle instance. Compare against it, since equality here is by identity.
     */
    companion object {
        @JvmField
        val INSTANCE = GenerateState("Idle")
    }
}
