package app.core

/** The subscription plans as the paywall loads them: ServerApi's GET /plans. */
object PlansRepository {
    suspend fun fetchPlans(): List<Plan> = ServerApi.getPlans()
}
