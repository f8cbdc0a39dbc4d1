/*
 * Checks the paging interceptors against an in-memory H2 query that returns five ordered rows.
 * Each test opens a session with the chosen interceptors and compares the returned page. The first
 * test also captures the logged SQL.
 */
package com.wu.framework.inner.db.config;

import com.baomidou.mybatisplus.plugins.Page;
import java.io.*;
import java.util.*;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.*;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.*;

public class MybatisPlusConfigTest {
    public interface Mapper {
        /**
         * The line break lets the first test check that the logged statement is joined onto one
         * line.
         */
        String ROWS = "select c1 from (values (1),(2),(3),(4),(5))\n order by c1";
        @Select(ROWS) List<Integer> page(RowBounds page);
        @Select(ROWS) List<Integer> args(@Param("pageNum") int pageNum, @Param("pageSize") int pageSize);
    }

    /**
     * Each call builds a fresh configuration on an unnamed in-memory H2 database.
     */
    private SqlSession open(Interceptor... interceptors) {
        Configuration c = new Configuration(new Environment("h2", new JdbcTransactionFactory(),
                new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:", null, null)));
        c.addMapper(Mapper.class);
        for (Interceptor i : interceptors) c.addInterceptor(i);
        return new SqlSessionFactoryBuilder().build(c).openSession();
    }

    @Test
    public void beansPageAndLogStatementOnOneLine() {
        Interceptor[] beans = new AnnotationConfigApplicationContext(MybatisPlusConfig.class)
                .getBeansOfType(Interceptor.class).values().toArray(new Interceptor[0]);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // Autoflush sends each log write straight into the buffer, and the finally block below
        // restores the real stream even if the query throws.
        System.setErr(new PrintStream(err, true));
        // Page 2 of size 2 over rows 1 to 5 skips two rows, so it returns 3 and 4.
        Page<Integer> page = new Page<>(2, 2);
        try (SqlSession s = open(beans)) {
            assertEquals(Arrays.asList(3, 4), s.getMapper(Mapper.class).page(page));
        } finally {
            System.setErr(old);
        }
        assertEquals(5, page.getTotal());
        assertTrue(err.toString().contains("(5)) order by c1 limit 2 offset 2"));
    }

    @Test
    public void pageHelperTakesArgumentsAndGivesLastPagePastTheEnd() {
        try (SqlSession s = open(new MybatisPlusConfig().mySQLPageInterceptor())) {
            // With five rows there are three pages of size 2, so page 9 is past the end and is
            // expected to fall back to the last page at offset 4, which holds only 5.
            assertEquals(Arrays.asList(5), s.getMapper(Mapper.class).args(9, 2));
        }
    }
}
