/*
 * Holds one exam rule as an immutable value: identifiers, a subject and exam name, an exam time, a
 * total score, and a count paired with a score for each of eight question types, plus string
 * fields named for a description, PDFs, a URL and a date. Every constructor parameter has a
 * default, so an instance can be built with no arguments, leaving nullable fields null and numeric
 * fields zero. The class replaces the generated toString with one that joins decoded labels and
 * the field values in declaration order.
 */
package com.telrivik.xyax.entity

import strings.StringDecoder

/**
 * As a data class, its equals, hashCode, copy and componentN functions cover all 28 constructor
 * properties, while toString is the hand-written one below. Nothing here checks that exam_scores
 * matches the per-type counts and scores. In toString, a null field is concatenated as the text
 * "null", so a default instance prints "null" for id and 0 for exam_time, each after its decoded
 * label, and the result ends with ")".
 */
data class ExamRuleEntity(
    val id: Int? = null,
    val exam_category_id: Int? = null,
    val subject_name: String? = null,
    val exam_time: Int = 0,
    val exam_name: String? = null,
    val question_subject_ids: String? = null,
    val exam_scores: Float = 0.0F,
    val single_choice_count: Int = 0,
    val single_choice_scores: Float = 0.0F,
    val judge_question_count: Int = 0,
    val judge_question_scores: Float = 0.0F,
    val multiple_choice_count: Int = 0,
    val multiple_choice_scores: Float = 0.0F,
    val analyse_choice_count: Int = 0,
    val analyse_choice_scores: Float = 0.0F,
    val short_answer_count: Int = 0,
    val short_answer_scores: Float = 0.0F,
    val writing_question_count: Int = 0,
    val writing_question_scores: Float = 0.0F,
    val essay_question_count: Int = 0,
    val essay_question_scores: Float = 0.0F,
    val design_question_count: Int = 0,
    val design_question_scores: Float = 0.0F,
    val desc: String? = null,
    val exam_pdf: String? = null,
    val direct_url: String? = null,
    val outline_pdf: String? = null,
    val exam_date: String? = null,
){
    // The field labels are stored encoded and decoded at runtime.
    override fun toString()=StringDecoder.decode("", "") + id +
            StringDecoder.decode("", "") + exam_category_id +
            StringDecoder.decode("", "") + subject_name +
            StringDecoder.decode("", "") + exam_time +
            StringDecoder.decode("", "") + exam_name +
            StringDecoder.decode("", "") + question_subject_ids +
            StringDecoder.decode("", "") + exam_scores +
            StringDecoder.decode("", "") + single_choice_count +
            StringDecoder.decode("", "") + single_choice_scores +
            StringDecoder.decode("", "") + judge_question_count +
            StringDecoder.decode("", "") + judge_question_scores +
            StringDecoder.decode("", "") + multiple_choice_count +
            StringDecoder.decode("", "") + multiple_choice_scores +
            StringDecoder.decode("", "") + analyse_choice_count +
            StringDecoder.decode("", "") + analyse_choice_scores +
            StringDecoder.decode("", "") + short_answer_count +
            StringDecoder.decode("", "") + short_answer_scores +
            StringDecoder.decode("", "") + writing_question_count +
            StringDecoder.decode("", "") + writing_question_scores +
            StringDecoder.decode("", "") + essay_question_count +
            StringDecoder.decode("", "") + essay_question_scores +
            StringDecoder.decode("", "") + design_question_count +
            StringDecoder.decode("", "") + design_question_scores +
            StringDecoder.decode("", "") + desc +
            StringDecoder.decode("", "") + exam_pdf +
            StringDecoder.decode("", "") + direct_url +
            StringDecoder.decode("", "") + outline_pdf +
            StringDecoder.decode("", "") + exam_date +
            ")"
}
