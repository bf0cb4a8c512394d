package app.ai.prompt

/** The server answered ret 200; the answer, if any, is in BaseChatViewModel.resultLiveData. */
object GenerateSuccess : GenerateState("Success")
