/*
 * Orders exam rules by exam_name in reverse natural order, so greater names come first.
 */
package com.telrivik.xyax.ui.exam

import com.telrivik.xyax.entity.ExamRuleEntity

/**
 * 按试卷名称降序排列的比较器
 */
class ExamNameComparator : Comparator<ExamRuleEntity> {
    override fun compare(o1: ExamRuleEntity, o2: ExamRuleEntity): Int {
        return compareValues(o2.exam_name, o1.exam_name)
    }
}
