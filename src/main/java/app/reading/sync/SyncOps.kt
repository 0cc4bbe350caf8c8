package app.reading.sync

/** Queues one change of [userId]'s learning data for the sync worker (see ReadingRepository.enqueueSyncOp). */
internal suspend fun enqueueSyncOp(
    repository: ReadingRepository,
    userId: String,
    entityType: String,
    entityId: String,
    operation: String,
    payloadJson: String
) = repository.enqueueSyncOp(userId, entityType, entityId, operation, payloadJson)
