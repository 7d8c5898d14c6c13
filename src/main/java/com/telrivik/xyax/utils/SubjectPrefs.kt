/*
 * Keeps the subject choice, reading progress, record ids, resource titles, privacy and import
 * flags, change timestamps and search history in MmkvStore. Progress and record-id keys are built
 * from the stored subject id and the current sub-subject's id, so which entry they reach depends
 * on the latest setSubjectId and setSubSubject calls. Lists are saved as Gson JSON strings and
 * parsed again on each read.
 */
package com.telrivik.xyax.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.entity.SubSubjectEntity

object SubjectPrefs {

    fun setSubjectSelected(value: Boolean) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), value)
    }

    fun isSubjectSelected(): Boolean {
        return MmkvStore.getBoolean(strings.StringDecoder.decode("", ""), false)
    }

    fun setSubSubject(subSubjectEntity: SubSubjectEntity?) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), subSubjectEntity)
    }

    fun setSubjectId(id: Int) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), id)
    }

    fun getSubSubject(): SubSubjectEntity? {
        return MmkvStore.getParcelable(strings.StringDecoder.decode("", ""), SubSubjectEntity::class.java)
    }

    /**
     * Null when no sub-subject is stored.
     */
    fun getSubSubjectId(): Int? {
        return getSubSubject()?.id
    }

    fun getProgress(recordId: Int): Int {
        // Example: subject 3, sub-subject 7 and record 12 give the key prefix followed by 3_7_12.
        // With no sub-subject the middle part becomes null, because Kotlin prints a null Int? that
        // way in string concatenation.
        val key = strings.StringDecoder.decode("", "") + getSubjectId() + "_" + getSubSubjectId() + "_" + recordId
        return MmkvStore.getInt(key, 0)
    }

    fun saveProgress(recordId: Int, progress: Int) {
        val key = strings.StringDecoder.decode("", "") + getSubjectId() + "_" + getSubSubjectId() + "_" + recordId
        MmkvStore.put(key, progress)
    }

    // Stores record ids of the current sub-subject as a comma-separated list.
    fun appendRecordId(recordId: Int) {
        // Example: a stored "5" and recordId 12 become "5,12", and an empty value becomes "12".
        // Ids already in the list are appended again.
        val current = MmkvStore.getString(strings.StringDecoder.decode("", "") + getSubSubjectId(), "") ?: ""
        if (current.isEmpty()) {
            MmkvStore.put(strings.StringDecoder.decode("", "") + getSubSubjectId(), recordId.toString())
        } else {
            MmkvStore.put(strings.StringDecoder.decode("", "") + getSubSubjectId(), "$current,$recordId")
        }
    }

    fun clearProgress() {
        // Writes an empty string instead of removing the key, and appendRecordId treats an empty
        // value as a list with no ids.
        MmkvStore.put(strings.StringDecoder.decode("", "") + getSubSubjectId(), "")
    }

    fun getSubjectId(): Int {
        // Returns 0 when no subject id has been stored.
        return MmkvStore.getInt(strings.StringDecoder.decode("", ""), 0)
    }

    fun setPhoneChangeTime(time: Long) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), time)
    }

    fun getPhoneChangeTime(): Long {
        return MmkvStore.getLong(strings.StringDecoder.decode("", ""), 0L)
    }

    fun setResourceTitlesJson(json: String?) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), json)
    }

    fun getResourceTitlesJson(): String {
        return MmkvStore.getString(strings.StringDecoder.decode("", ""), "").orEmpty()
    }

    /**
     * Serialises the whole list with a new Gson on each call and overwrites any earlier JSON.
     */
    fun setResourceTitles(list: List<ResourceTitleEntity>) {
        val gson = Gson()
        val json = gson.toJson(list)
        setResourceTitlesJson(json)
    }

    fun setPrivacyShown(value: Boolean) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), value)
    }

    fun isPrivacyShown(): Boolean {
        return MmkvStore.getBoolean(strings.StringDecoder.decode("", ""), false)
    }

    fun setQuestionBankImported(value: Boolean) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), value)
    }

    fun setNicknameChangeTime(timestamp: Long) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), timestamp)
    }

    fun getNicknameChangeTime(): Long {
        return MmkvStore.getLong(strings.StringDecoder.decode("", ""), 0L)
    }

    fun getResourceTitles(): List<ResourceTitleEntity> {
        // An empty stored string gives a new empty list. Otherwise the JSON is parsed, and
        // malformed text makes Gson throw JsonSyntaxException.
        if (getResourceTitlesJson().isEmpty()) return ArrayList()
        val json = getResourceTitlesJson()
        val gson = Gson()
        val type = object : TypeToken<List<ResourceTitleEntity>>() {}.type
        return gson.fromJson(json, type)
    }

    fun setSubjectName(name: String) {
        MmkvStore.put(strings.StringDecoder.decode("", ""), name)
    }

    fun getSubjectName(): String {
        return MmkvStore.getString(strings.StringDecoder.decode("", ""), "").orEmpty()
    }

    // Moves the query (cut to 15 chars) to the front and keeps at most maxSize entries.
    fun addSearchHistory(query: String): List<String> {
        val maxSize = 10
        var item = query
        // Truncation happens before the duplicate check, so a 17-character query matches a stored
        // entry that holds its first 15 characters.
        if (item.length > 15) {
            item = item.substring(0, 15)
        }
        val json = MmkvStore.getString(strings.StringDecoder.decode("", ""), "").orEmpty()
        val list = mutableListOf<String>()
        if (json.isNotEmpty()) {
            val type = object : TypeToken<Collection<String>>() {}.type
            list += Gson().fromJson<Collection<String>>(json, type)
        }
        val index = list.indexOf(item)
        // A repeat is moved to the front and the size stays the same, so trimming is only needed
        // for new entries.
        if (index != -1) {
            list.removeAt(index)
            list.add(0, item)
        } else {
            list.add(0, item)
            // Example: 10 stored entries plus a new one make 11, and take(10) drops the last,
            // oldest entry.
            if (list.size > maxSize) {
                val trimmed = list.take(maxSize)
                list.clear()
                list.addAll(trimmed)
            }
        }
        val newJson = Gson().toJson(list)
        MmkvStore.put(strings.StringDecoder.decode("", ""), newJson)
        // Returns the list just saved, newest first.
        return list
    }

    fun getSearchHistory(): List<String> {
        val json = MmkvStore.getString(strings.StringDecoder.decode("", ""), "")
        val list = mutableListOf<String>()
        // Null or empty stored text gives an empty list, and each call builds a new list.
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<Collection<String>>() {}.type
            list.addAll(Gson().fromJson<Collection<String>>(json, type))
        }
        return list
    }

}
