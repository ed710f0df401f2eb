/*
 * One process-wide mutable list; ArrayList does no locking of its own.
 */
package com.sq.module_common.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核模式下收集的内容，进入主页时清空
 */
public class AppAuditConstant {
    public static final List<Object> auditArray = new ArrayList<>();
}
