CP = /usr/share/java/groovy-all.jar:target

build:
	java -cp $(CP) org.codehaus.groovy.tools.FileSystemCompiler -d target $$(find stubs -name '*.groovy')
	javac -encoding UTF-8 -cp $(CP) -d target $$(find src -name '*.java')
	cp src/main/resources/plugin.yml target

test: build
	java -cp $(CP) org.bukkit.Server < src/test/session | diff - src/test/session.out
	@echo 1 passed, 0 failed

run: build
	java -cp $(CP) org.bukkit.Server
