/*
 * Boots the test application and checks the library's wiring end to end. It covers routing by the
 * key held for the thread, the plain DataSource resolving to the write pool, and rollback of a
 * transactional call that throws. It also checks that beans an application defines itself replace
 * the library's write pool and transaction setup. The H2 URL of each connection shows which pool
 * served it.
 */
package com.symevel.commons.mybatis.app;

import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_READ;
import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_WRITE;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.PlatformTransactionManager;

import com.symevel.commons.mybatis.DataSourceContextHolder;
import com.symevel.commons.mybatis.RoutingDataSource;
import com.symevel.commons.mybatis.TransactionConfiguration;

@SpringBootTest(classes = TestApplication.class)
class MyBatisAutoConfigTest {
    @Autowired
    private DataSource dataSource;
    @Autowired
    private RoutingDataSource routingDataSource;
    @Autowired
    private NoteMapper noteMapper;
    @Autowired
    private NoteService noteService;

    @Test
    void routesByContextKey() throws SQLException {
        // The pool is chosen when a connection is requested, so the URL read right after setting
        // the key comes from the read pool.
        DataSourceContextHolder.setDataSource(BEAN_NAME_READ);
        assertThat(url(routingDataSource)).startsWith("jdbc:h2:mem:read");
        // Clearing the key keeps it from leaking into later tests on this thread, and with no key
        // the default write pool answers.
        DataSourceContextHolder.clearDataSource();
        assertThat(url(routingDataSource)).startsWith("jdbc:h2:mem:write");
    }

    @Test
    void mapperRunsOnPrimaryWritePool() throws SQLException {
        // The unqualified DataSource resolves to the write pool, and the JdbcTemplate read then
        // confirms that the mapper wrote through that same pool.
        assertThat(url(dataSource)).startsWith("jdbc:h2:mem:write");
        noteMapper.insert(1, "one");
        assertThat(noteMapper.find(1)).isEqualTo("one");
        assertThat(new JdbcTemplate(dataSource).queryForObject("SELECT text FROM note WHERE id = ?", String.class, 1))
                .isEqualTo("one");
    }

    @Test
    void transactionalMethodThatThrowsLeavesNoRow() {
        // insertAndFail inserts a row and then throws, so a missing row afterwards shows that the
        // transactional proxy rolled the insert back.
        assertThatThrownBy(() -> noteService.insertAndFail(2, "two")).isInstanceOf(IllegalStateException.class);
        assertThat(noteMapper.find(2)).isNull();
    }

    @Test
    void applicationBeansReplaceTheLibrarys() {
        // Runs a separate non-web context with OwnBeans added, and try-with-resources closes it
        // before the test ends.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(TestApplication.class,
                OwnBeans.class).web(WebApplicationType.NONE).run()) {
            assertThat(context.getBean(BEAN_NAME_WRITE)).isInstanceOf(DriverManagerDataSource.class);
            // With its own PlatformTransactionManager defined, the application should not get the
            // library's TransactionConfiguration.
            assertThat(context.getBeansOfType(TransactionConfiguration.class)).isEmpty();
        }
    }

    /**
     * Opens and closes a connection only to read its JDBC URL, which identifies the pool behind
     * it.
     */
    private static String url(DataSource dataSource) throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            return connection.getMetaData().getURL();
        }
    }

    @Configuration
    static class OwnBeans {
        /**
         * Primary and the library's write bean name let this bean take the place of the library's
         * write pool.
         */
        @Primary
        @Bean(BEAN_NAME_WRITE)
        DataSource writeDataSource() {
            return new DriverManagerDataSource("jdbc:h2:mem:own");
        }

        @Bean
        PlatformTransactionManager ownTransactionManager(DataSource writeDataSource) {
            return new DataSourceTransactionManager(writeDataSource);
        }
    }
}
