/*
 * Adds PageHelper paging to MyBatis by intercepting only Executor's four-argument query call,
 * while all of the paging behaviour comes from the inherited PageInterceptor.
 */
package com.wu.framework.inner.db.component.web.interceptors;

import com.github.pagehelper.PageInterceptor;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class MySQLPageInterceptor extends PageInterceptor {
}
