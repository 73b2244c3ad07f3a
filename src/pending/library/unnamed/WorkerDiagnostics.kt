package unnamed

/** Utility that dumps worker information for diagnostics. */
object WorkerDiagnostics {
    val TAG = LogTags.create("DiagnosticsWrkr")

    /**
     * Provides formatted diagnostics information: one row per work spec with its id,
     * worker class name, job id, state, unique names and tags.
     *
     * @return formatted information regarding worker tags and states
     */
    fun buildDiagnosticsTable(
        workNameDao: WorkNameDao,
        workTagDao: WorkTagDao,
        jobIdDao: JobIdDao,
        workSpecs: List<WorkSpecEntry>
    ): String {
        // Column order here must match the append order in the loop below.
        val builder = StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")

        for (workSpec in workSpecs) {
            // Supplies the spec id and generation used for the job id lookup.
            val generationId = SearchComposables.copyFrom(workSpec)
            val id = workSpec.id
            val workSpecId = generationId.workSpecId
            val generation = generationId.generation
            // Job id is keyed by spec id plus generation; when no row matches, the cell prints
            // "null".
            val jobIdInfo = ScopeLauncher.runQuery(jobIdDao.database, true, false, JobIdLookup(workSpecId, generation, 0)) as JobIdInfo?
            val jobId = jobIdInfo?.jobId
            // Unique names and tags are looked up by the work spec id and comma-joined; an empty
            // result leaves the cell blank.
            val uniqueNamesStr = (ScopeLauncher.runQuery(workNameDao.database, true, false, WorkIdQuery(id, 3)) as List<String?>).joinToString(",")
            val tagsStr = (ScopeLauncher.runQuery(workTagDao.database, true, false, WorkIdQuery(id, 16)) as List<String?>).joinToString(",")
            val className = workSpec.workerClassName
            val state = workSpec.state.name

            builder.append("\n")
                .append(id)
                .append("\t ")
                .append(className)
                .append("\t ")
                .append(jobId)
                .append("\t ")
                .append(state)
                .append("\t ")
                .append(uniqueNamesStr)
                .append("\t ")
                .append(tagsStr)
                .append("\t")
        }

        return builder.toString()
    }
}
