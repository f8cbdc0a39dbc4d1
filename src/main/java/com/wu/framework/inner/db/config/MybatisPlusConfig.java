/*
 * Builds MyBatis-Plus pagination and SQL timing interceptors, registering both as Spring beans,
 * plus a MySQL page interceptor configured through PageHelper properties.
 */
package com.wu.framework.inner.db.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.plugins.PerformanceInterceptor;
import com.github.pagehelper.autoconfigure.PageHelperProperties;
import com.wu.framework.inner.db.component.web.interceptors.MySQLPageInterceptor;

import org.springframework.context.annotation.Bean;

public class MybatisPlusConfig {

    /**
     * 分页插件
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        return new PaginationInterceptor();
    }

    /**
     * pagehelper 分页拦截器
     */
    public MySQLPageInterceptor mySQLPageInterceptor(){
        //分页助手属性设置
        PageHelperProperties pageHelperProperties = new PageHelperProperties();
        // With pageSizeZero on, a page size of 0 returns all rows.
        pageHelperProperties.setPageSizeZero("true");
        // Reasonable mode clamps page numbers below 1 to the first page and past the end to the
        // last.
        pageHelperProperties.setReasonable("true");
        // Lets paging values come from mapper method arguments.
        pageHelperProperties.setSupportMethodsArguments("true");

        MySQLPageInterceptor mySQLPageInterceptor = new MySQLPageInterceptor();
        mySQLPageInterceptor.setProperties(pageHelperProperties.getProperties());
        return mySQLPageInterceptor;
    }

    /**
     * SQL 执行性能分析插件
     */
    @Bean
    public PerformanceInterceptor performanceInterceptor() {
        PerformanceInterceptor performanceInterceptor = new PerformanceInterceptor();
        // false logs each SQL statement unformatted.
        performanceInterceptor.setFormat(false);
        return performanceInterceptor;
    }
}
